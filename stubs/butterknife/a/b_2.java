// Stand-in for ButterKnife's internal Utils under its short name: the same static helpers.
package butterknife.a;

import butterknife.internal.Utils;

public class b_2 extends Utils {
}
