package support;

/** A handle by which a suspended caller is resumed. */
public interface ResumeHandle {
}
