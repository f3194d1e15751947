/*
 * Boots a Spring web application that supplies the Tracer as a bean and answers GET /hello with
 * the text hello, giving the test a handler to trace.
 */
package example;

import io.opentracing.Tracer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class ExampleApp {

    @Bean
    public Tracer tracer() {
        return new Tracer();
    }

    @GetMapping("/hello")
    public String hello() {
        return "hello";
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApp.class, args);
    }
}
