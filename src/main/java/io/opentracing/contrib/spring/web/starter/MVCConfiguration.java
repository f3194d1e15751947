/*
 * Adds tracing to a Spring MVC app at two layers, a servlet filter over every request and a
 * handler interceptor in the MVC chain, both built from the one injected Tracer, so that field
 * must be set before either method runs.
 */
package io.opentracing.contrib.spring.web.starter;

import io.opentracing.Tracer;
import io.opentracing.contrib.spring.web.interceptor.TracingHandlerInterceptor;
import io.opentracing.contrib.web.servlet.filter.TracingFilter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Configuration
@Import(TracingHandlerInterceptor.class)
public class MVCConfiguration extends WebMvcConfigurerAdapter {

    @Autowired
    private Tracer tracer;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // A new interceptor is built here around the injected tracer instead of being looked up
        // from the context.
        registry.addInterceptor(new TracingHandlerInterceptor(tracer));
    }

    @Bean
    public FilterRegistrationBean tracingFilter() {
        FilterRegistrationBean filterRegistrationBean = new FilterRegistrationBean(new TracingFilter(tracer));
        filterRegistrationBean.addUrlPatterns("/*");
        // highest precedence, so the filter runs before all others
        filterRegistrationBean.setOrder(Ordered.HIGHEST_PRECEDENCE);
        // Lets requests that enter asynchronous servlet processing keep this filter in their
        // chain.
        filterRegistrationBean.setAsyncSupported(true);
        return filterRegistrationBean;
    }
}
