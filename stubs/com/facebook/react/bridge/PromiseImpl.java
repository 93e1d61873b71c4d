// Stand-in for React Native's PromiseImpl, the bridge's side of a Promise: a resolved value crosses
// to JavaScript, so a native map or array can be resolved only once; a rejection hands on its code
// and message.
package com.facebook.react.bridge;

public class PromiseImpl implements Promise {
  private final Callback mResolve;
  private final Callback mReject;

  public PromiseImpl(Callback resolve, Callback reject) {
    mResolve = resolve;
    mReject = reject;
  }

  @Override
  public void resolve(Object value) {
    if (value instanceof NativeCollection) {
      ((NativeCollection) value).consume();
    }
    mResolve.invoke(value);
  }

  @Override
  public void reject(String message) {
    mReject.invoke(null, message);
  }

  @Override
  public void reject(String code, String message) {
    mReject.invoke(code, message);
  }

  @Override
  public void reject(String code, Throwable throwable) {
    mReject.invoke(code, throwable.getMessage());
  }

  @Override
  public void reject(Throwable throwable) {
    mReject.invoke(null, throwable.getMessage());
  }
}
