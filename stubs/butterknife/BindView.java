// Stand-in for ButterKnife's @BindView: a marker only; the _ViewBinding classes do the binding.
package butterknife;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Retention(CLASS)
@Target(FIELD)
public @interface BindView {
  int value();
}
