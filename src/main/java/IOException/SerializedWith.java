/*
 * Runtime-retained annotation that names a serializer class, with Encoder as the default.
 */
package IOException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedWith {

    Class with() default Encoder.class;
}
