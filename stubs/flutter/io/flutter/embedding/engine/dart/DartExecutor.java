/*
 * Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding, not served). Plain:
 * there is no Dart VM, so no entrypoint runs.
 */
package io.flutter.embedding.engine.dart;

public class DartExecutor {
    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }
}
