/*
 * Wraps the rest of the servlet filter chain in one span per request, named by the HTTP method,
 * tagged with the full request URL before the chain runs and with the response status after it.
 */
package io.opentracing.contrib.web.servlet.filter;

import io.opentracing.Span;
import io.opentracing.Tracer;

import java.io.IOException;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TracingFilter implements Filter {

    private final Tracer tracer;

    public TracingFilter(Tracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        Span span = tracer.startSpan(httpRequest.getMethod())
                .setTag("http.url", httpRequest.getRequestURL().toString());
        try {
            chain.doFilter(request, response);
        } finally {
            // The span is tagged and finished in finally, so this happens even when the chain
            // throws; for example, GET /hello ends tagged http.status_code=200.
            span.setTag("http.status_code", ((HttpServletResponse) response).getStatus()).finish();
        }
    }
}
