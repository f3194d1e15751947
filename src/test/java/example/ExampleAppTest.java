/*
 * Starts the application on a random port, sends GET /hello and checks the reply, then polls
 * captured standard output until both the handler span line and the request span line appear.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class ExampleAppTest {

    @Autowired
    private TestRestTemplate rest;

    @LocalServerPort
    private int port;

    @Test
    void tracesEachRequestAndHandler(CapturedOutput output) throws InterruptedException {
        assertEquals("hello", rest.getForObject("/hello", String.class));
        // The client may read the flushed body before the filter and interceptor finish their spans.
        awaitLine(output, "finished span example.ExampleApp#hello() {}");
        // The request span's URL contains the random port injected into port, so the expected line
        // is built from it.
        awaitLine(output, "finished span GET {http.url=http://localhost:" + port + "/hello, http.status_code=200}");
    }

    private static void awaitLine(CapturedOutput output, String line) throws InterruptedException {
        // Polls up to 50 times at 100 ms, about five seconds in all, before the final assertion
        // reports the line that never appeared.
        for (int i = 0; i < 50 && !output.getOut().contains(line); i++) {
            Thread.sleep(100);
        }
        assertTrue(output.getOut().contains(line), line);
    }
}
