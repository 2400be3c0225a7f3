package content;

import android.content.ClipDescription;
import android.net.Uri;

/** Content received by an app: its URIs and clip description. */
public interface ContentInfo {

    Uri getOutputUri();

    ClipDescription getClipDescription();

    Object getNull();

    Uri getUri();
}
