package form;

/** A view that shows one piece of data: getData returns what setData last received. */
public interface DataHolder<T> {
    T getData();

    void setData(T data);
}
