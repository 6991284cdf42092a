// Stand-in for RxJava 2's FlowableOnSubscribe under its short name.
package io.a;

import io.reactivex.FlowableOnSubscribe;

public interface h_2<T> extends FlowableOnSubscribe<T> {
}
