// Stand-in for the support library's Fragment: the platform DialogFragment (a plain fragment when
// added to a container) with its lifecycle and accessors bridged to the short names callers use.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.DialogFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    return a(inflater, container, state);
  }

  public View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
    return super.onCreateView(inflater, container, state);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    a(view, state);
  }

  public void a(View view, Bundle state) {
    super.onViewCreated(view, state);
  }

  @Override
  public void onStart() {
    f();
  }

  public void f() {
    super.onStart();
  }

  @Override
  public void onResume() {
    v();
  }

  public void v() {
    super.onResume();
  }

  @Override
  public void onStop() {
    g();
  }

  public void g() {
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    h();
  }

  public void h() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    x();
  }

  public void x() {
    super.onDestroy();
  }

  public Context l() {
    return getContext();
  }

  public Activity m() {
    return getActivity();
  }

  public Resources n() {
    return getResources();
  }

  public FragmentManager o() {
    return getFragmentManager();
  }

  public Bundle j() {
    return getArguments();
  }

  public void g(Bundle args) {
    setArguments(args);
  }

  public boolean s() {
    return isAdded();
  }

  public String a(int resId) {
    return getString(resId);
  }

  public void a(Intent intent) {
    startActivity(intent);
  }
}
