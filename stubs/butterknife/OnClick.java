// Stand-in for ButterKnife's @OnClick: a marker only; the _ViewBinding classes set the listeners.
package butterknife;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.CLASS;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Retention(CLASS)
@Target(METHOD)
public @interface OnClick {
  int[] value() default {-1};
}
