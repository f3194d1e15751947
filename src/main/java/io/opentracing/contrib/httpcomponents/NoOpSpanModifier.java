/*
 * Supplies a shared SpanModifier whose modify call leaves the given span unchanged and keeps no
 * state.
 */
package io.opentracing.contrib.httpcomponents;

import io.opentracing.Span;

class NoOpSpanModifier implements SpanModifier
{
    public static SpanModifier INSTANCE = new NoOpSpanModifier();

    @Override
    public void modify(Span span) {
        // no-op
    }
}
