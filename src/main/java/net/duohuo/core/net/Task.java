package net.duohuo.core.net;

/**
 * Told of a request's answer on the UI thread: onResult with the answer, onError when none came.
 */
public abstract class Task<T> {

    Result result;

    public Result getResult() {
        return result;
    }

    public abstract void onResult(T t);

    public void onError() {
    }
}
