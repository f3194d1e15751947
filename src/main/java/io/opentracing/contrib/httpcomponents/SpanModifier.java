/*
 * Declares a one-method callback that gets a Span to change, so a lambda can implement it.
 */
package io.opentracing.contrib.httpcomponents;

import io.opentracing.Span;

@FunctionalInterface
interface SpanModifier
{
    void modify(Span span);
}
