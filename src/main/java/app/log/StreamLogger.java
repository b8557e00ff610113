/*
 * Prints one message line to an output stored as a plain Object, picking its cast by a kind code
 * fixed at construction, so the caller must pair the kind with the matching output type.
 */
package app.log;

import java.io.PrintStream;
import java.io.PrintWriter;

import printing.ContentHost;

public final class StreamLogger extends ContentHost {
  public final int kind;
  public final Object output;

  public StreamLogger(final int kind, Object output) {
    this.kind = kind;
    this.output = output;
  }

  // kind 0 writes to a PrintStream, any other kind to a PrintWriter
  public final void println2(final String message) {
    switch (this.kind) {
      case 0:
        // A non-null output of the wrong type fails here with ClassCastException.
        PrintStream printStream = (PrintStream) this.output;
        String line = message;
        printStream.println((Object) line);
        break;
      default:
        PrintWriter printWriter = (PrintWriter) this.output;
        String text = message;
        printWriter.println((Object) text);
    }
  }
}
