package io.opentracing;

/**
 * Stand-in for the tracer the application brings: starts spans that report themselves when finished.
 */
public class Tracer {

    public Span startSpan(String operationName) {
        return new Span(operationName);
    }
}
