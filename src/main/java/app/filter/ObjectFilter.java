package app.filter;

/** A test on any object (ImageLoaderHelper's accepts every one). */
public interface ObjectFilter {
    boolean test(Object t);
}
