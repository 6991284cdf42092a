// Stand-in for RxJava 2's Disposable under its short name.
package io.a.b;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
}
