/*
 * Turns a value of type T into a map from names to values.
 */
package io.opentracing.contrib.annotation.handler;

import java.util.Map;

public interface TagMapper <T> {
    Map<String, Object> tag(T ann) throws Exception;
}
