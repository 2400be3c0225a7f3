package app.options;

/** The font request settings of a request loader. */
public class LoaderConfig {
}
