/*
 * Runtime-retained annotation, allowed only on other annotation types, that names a class.
 */
package io.opentracing.contrib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SpanTagMapper {
    /**
     * There is no default, so every use must name a class; the raw type accepts any class.
     */
    Class resolver();
}
