// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601 }
