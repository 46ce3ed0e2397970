// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
