/*
 * Runtime-retained annotation for method parameters that carries an optional string value.
 */
package io.opentracing.contrib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ANNOTATION_TYPE also lets it be placed on other annotations.
 */
@Target({ElementType.PARAMETER, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SpanTag {
    String value() default "";
}
