// Stand-in for Xposed's android.content.res.XModuleResources: the resources of the module's own
// APK, opened from the module path.
package android.content.res;

public final class XModuleResources {
    public final String path;
    public final Resources origRes;

    private XModuleResources(String path, Resources origRes) {
        this.path = path;
        this.origRes = origRes;
    }

    public static XModuleResources createInstance(String path, Resources origRes) {
        if (path == null) {
            throw new IllegalArgumentException("path must not be null");
        }
        // Unlike Xposed, which opens the APK at path, this only stores path.
        return new XModuleResources(path, origRes);
    }
}
