package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Background work run by ThreadWorker: doInBackground off the main thread; transfer(value, tag)
 * hands a value to doInUI on the main thread; when the work ends doInUI(null, 0) runs.
 */
public class Task {
    private static final Handler main = new Handler(Looper.getMainLooper());
    protected Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object t, Integer tag) {
    }

    public void transfer(final Object t, final Integer tag) {
        main.post(new Runnable() {
            @Override
            public void run() {
                doInUI(t, tag);
            }
        });
    }
}
