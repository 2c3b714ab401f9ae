/*
 * Reports whether a click falls within one second of the first click of a window, using static
 * counters that an RxJava timer resets on the main thread.
 */
package com.norrovex.learning.app.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DoubleClickGuard {

    public static int clickCount=0;
    public static boolean readyToCount = true;
    /**
     * The first call in a window starts a one-second timer and returns false with the count at 1.
     * Any later call before the reset returns true. Example: clicks at 0 ms and 400 ms give false,
     * then true; a click at 1200 ms starts a new window.
     */
    public static boolean isDoubleClick() {
        clickCount++;
        if (readyToCount == true) {
            readyToCount = false;
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long time) throws Exception {
                            resetClick();

                        }
                        private void resetClick() {
                            clickCount=0;
                            readyToCount=true;
                        }
                    });
        }
        return clickCount > 1;
    }


}
