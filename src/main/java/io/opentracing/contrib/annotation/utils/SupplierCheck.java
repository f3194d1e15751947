/*
 * A supplier whose get may throw checked exceptions, unlike java.util.function.Supplier.
 */
package io.opentracing.contrib.annotation.utils;

public interface SupplierCheck<T> {

    T get() throws Exception;
}
