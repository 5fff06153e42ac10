/*
 * Observable whose observers receive new values; they can be removed.
 */
package observe;

public interface StateObservable<T> {
    void removeObserver(Observer<? super T> observer);

    interface Observer<T> {
        void onNewData(T value);
    }
}
