/*
 * A composable block that provides ColorValue(timestamp) to ContentLocals.COLOR and runs callback
 * inside that provision.
 */
package app.flow;

import app.functions.BiTransformer;
import app.graphics.ColorValue;
import app.lambda.FontLoader;
import app.lambda.Task;
import app.lang.VoidResult;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ProvidedEntry;

public final class SizedAction extends Task implements BiTransformer {

    public final long timestamp;
    public final BiTransformer callback;
    public final int flags;

    public SizedAction(long timestamp, BiTransformer callback, int flags) {
        super(2);
        this.timestamp = timestamp;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object call(Object p1, Object changed) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // The group is skipped only when the change mask masked with 11 equals 2 and the composer
        // reports that it may skip.
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ProvidedEntry[] values = {ContentLocals.COLOR.provides(new ColorValue(timestamp))};
            // The mask passed on is bits 16 to 18 of flags moved down 12 places, with bit 3 set;
            // for example, flags 65536 gives 24.
            FontLoader.provideValues(values, callback, composer, flags >> 12 & 112 | 8);
        }
        return VoidResult.INSTANCE;
    }
}
