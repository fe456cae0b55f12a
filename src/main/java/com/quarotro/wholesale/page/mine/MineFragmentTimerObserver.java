/*
 * Observes a Long stream for MineFragment and prints a ticket on each emission while
 * printConnected is true; errors and completion are ignored.
 */
package com.quarotro.wholesale.page.mine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MineFragmentTimerObserver implements Observer<Long> {
  final MineFragment fragment;

  MineFragmentTimerObserver(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Long tick) {
    if(fragment.printConnected)
      {
        fragment.printTicket();
      }
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    // Handed to the fragment so the stream can be cancelled from there.
    fragment.disposable=disposable;
  }
}
