package dragcallback;

/** The drag helper callback, under the name the swipe code imports. */
public abstract class CoroutineIntrinsics extends intrinsics.CoroutineIntrinsics {
}
