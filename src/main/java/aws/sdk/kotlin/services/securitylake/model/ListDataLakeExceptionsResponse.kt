/*
 * Holds a list of DataLakeException items together with an optional nextToken as an immutable
 * value. It is built through a Builder, either from the companion invoke or by copy, and compares,
 * hashes and prints by both fields.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDataLakeExceptionsResponse private constructor(builder: Builder) {
    public val exceptions: List<DataLakeException>? = builder.exceptions
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDataLakeExceptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDataLakeExceptionsResponse(")
        append("exceptions=$exceptions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example with exceptions null and nextToken hash h: the result is 0, then 31*0+h = h.
        // Swapping which field is null changes the result, since the first field's hash is scaled
        // by 31.
        var result = exceptions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListDataLakeExceptionsResponse
        // Delegates to List equality, which in turn relies on DataLakeException's own equals for
        // each element.
        if (exceptions != other.exceptions) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListDataLakeExceptionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exceptions: List<DataLakeException>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        // Shares the source list by reference rather than duplicating it.
        @PublishedApi
        internal constructor(x: ListDataLakeExceptionsResponse) : this() {
            this.exceptions = x.exceptions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDataLakeExceptionsResponse = ListDataLakeExceptionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
