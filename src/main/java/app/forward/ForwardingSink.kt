package app.forward

import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * A [Sink] which forwards calls to another [Sink]. Useful for
 * decorating behavior into a sink.
 */
class ForwardingSink(@JvmField val delegate: Sink) : Sink {

  override fun timeout(): Timeout = delegate.timeout()

  override fun close() {
    delegate.close()
  }

  override fun flush() {
    delegate.flush()
  }

  /**
   * Passes the buffer and byte count through unchanged; this class adds no buffering of its own.
   */
  override fun write(source: Buffer, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  /**
   * Uses this class's own simple name, so the result reads "ForwardingSink(" plus the delegate's
   * toString plus ")".
   */
  override fun toString() = "${ForwardingSink::class.java.simpleName}($delegate)"
}
