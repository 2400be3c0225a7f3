package concurrent;

/** A registration that can be undone. */
public interface Handle {
    void dispose();
}
