/*
 * Times each Spring MVC handler call: preHandle starts a span and stores it on the request under
 * SPAN_ATTRIBUTE, and afterCompletion reads that attribute back to finish it, so both calls must
 * see the same request.
 */
package io.opentracing.contrib.spring.web.interceptor;

import io.opentracing.Span;
import io.opentracing.Tracer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

public class TracingHandlerInterceptor implements HandlerInterceptor {

    private static final String SPAN_ATTRIBUTE = TracingHandlerInterceptor.class.getName() + ".span";

    private final Tracer tracer;

    public TracingHandlerInterceptor(Tracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // The span is named by the handler's toString, for example example.ExampleApp#hello(), and
        // returning true lets the handler run.
        request.setAttribute(SPAN_ATTRIBUTE, tracer.startSpan(handler.toString()));
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,
            Exception ex) {
        ((Span) request.getAttribute(SPAN_ATTRIBUTE)).finish();
    }
}
