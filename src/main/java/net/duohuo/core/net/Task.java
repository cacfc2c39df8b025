package net.duohuo.core.net;

/**
 * A request's callback. buildResult runs off the main thread on the parsed Result and gives what
 * onResult receives (the Result itself unless overridden); onResult and onError run on the main
 * thread.
 */
public class Task<T> {
    Result result;

    public Object buildResult(Result result) {
        return result;
    }

    public void onResult(T data) {
    }

    /** The request failed: no connection, or an answer that is not the JSON envelope. */
    public void onError() {
    }

    public void onProgress(long progress, long maxLength) {
    }

    public Result getResult() {
        return result;
    }
}
