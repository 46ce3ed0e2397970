/*
 * Immutable description of a source with an account, a source name, a list of event class strings
 * and a list of DataLakeSourceStatus entries, all optional. It is built through a Builder DSL, and
 * copy starts from a Builder holding the same field values. Equality and hashing use the lists'
 * structural equals and hashCode, so both order and content count.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeSource private constructor(builder: Builder) {
    public val account: String? = builder.account
    /**
     * Holds whatever List the Builder had at build time; if that was a MutableList, later changes
     * to it show through here.
     */
    public val eventClasses: List<String>? = builder.eventClasses
    public val sourceName: String? = builder.sourceName
    public val sourceStatuses: List<DataLakeSourceStatus>? = builder.sourceStatuses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeSource(")
        append("account=$account,")
        append("eventClasses=$eventClasses,")
        append("sourceName=$sourceName,")
        append("sourceStatuses=$sourceStatuses")
        append(")")
    }

    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        // A null list contributes 0 while an empty list contributes an empty List's hash of 1, so
        // the two hash differently, and equals also tells them apart.
        result = 31 * result + (eventClasses?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceStatuses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DataLakeSource
        if (account != other.account) return false
        if (eventClasses != other.eventClasses) return false
        if (sourceName != other.sourceName) return false
        if (sourceStatuses != other.sourceStatuses) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataLakeSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var eventClasses: List<String>? = null
        public var sourceName: String? = null
        public var sourceStatuses: List<DataLakeSourceStatus>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeSource) : this() {
            this.account = x.account
            // The list objects are shared between the source object and this Builder, not copied.
            this.eventClasses = x.eventClasses
            this.sourceName = x.sourceName
            this.sourceStatuses = x.sourceStatuses
        }

        @PublishedApi
        internal fun build(): DataLakeSource = DataLakeSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
