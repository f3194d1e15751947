package io.opentracing;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a tracer's span: keeps its tags in the order set and prints one line when finished.
 */
public class Span {
    private final String operationName;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    Span(String operationName) {
        this.operationName = operationName;
    }

    public Span setTag(String key, Object value) {
        tags.put(key, value);
        return this;
    }

    public void finish() {
        System.out.println("finished span " + operationName + " " + tags);
    }
}
