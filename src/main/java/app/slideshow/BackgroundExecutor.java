/*
 * Shares one fixed thread pool sized at twice the processor count; for example, 4 processors give
 * 8 threads.
 */
package app.slideshow;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {
   public static final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
}
