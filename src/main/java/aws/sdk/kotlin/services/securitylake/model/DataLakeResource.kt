/*
 * Immutable snapshot of a data lake with eight optional fields: create and update status, ARNs for
 * the lake and its S3 bucket, a region, and encryption, lifecycle and replication configurations.
 * It is built by applying a DSL block to a Builder and calling build, and copy seeds a Builder
 * with all eight current values first. The three configuration types and DataLakeUpdateStatus have
 * no fields, so those fields contribute only whether they are set: any two non-null values of one
 * such type are equal.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeResource private constructor(builder: Builder) {
    /**
     * An SdkUnknown status is a data class, so two of them are equal when their wrapped strings
     * match.
     */
    public val createStatus: DataLakeStatus? = builder.createStatus
    public val dataLakeArn: String? = builder.dataLakeArn
    public val encryptionConfiguration: DataLakeEncryptionConfiguration? = builder.encryptionConfiguration
    public val lifecycleConfiguration: DataLakeLifecycleConfiguration? = builder.lifecycleConfiguration
    public val region: String? = builder.region
    public val replicationConfiguration: DataLakeReplicationConfiguration? = builder.replicationConfiguration
    public val s3BucketArn: String? = builder.s3BucketArn
    public val updateStatus: DataLakeUpdateStatus? = builder.updateStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeResource(")
        append("createStatus=$createStatus,")
        append("dataLakeArn=$dataLakeArn,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("lifecycleConfiguration=$lifecycleConfiguration,")
        append("region=$region,")
        append("replicationConfiguration=$replicationConfiguration,")
        append("s3BucketArn=$s3BucketArn,")
        append("updateStatus=$updateStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // All eight fields are folded in declaration order with multiplier 31 and null as 0. If
        // only updateStatus is set, the result is its hash, while setting only createStatus gives
        // h(createStatus)*31^7, computed with Int overflow wrapping.
        var result = createStatus?.hashCode() ?: 0
        result = 31 * result + (dataLakeArn?.hashCode() ?: 0)
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lifecycleConfiguration?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (replicationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3BucketArn?.hashCode() ?: 0)
        result = 31 * result + (updateStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DataLakeResource
        if (createStatus != other.createStatus) return false
        if (dataLakeArn != other.dataLakeArn) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (lifecycleConfiguration != other.lifecycleConfiguration) return false
        if (region != other.region) return false
        if (replicationConfiguration != other.replicationConfiguration) return false
        if (s3BucketArn != other.s3BucketArn) return false
        if (updateStatus != other.updateStatus) return false
        return true
    }

    /**
     * Copies all eight fields into a new Builder, so a block such as { region = x } changes only
     * region in the result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DataLakeResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createStatus: DataLakeStatus? = null
        public var dataLakeArn: String? = null
        public var encryptionConfiguration: DataLakeEncryptionConfiguration? = null
        public var lifecycleConfiguration: DataLakeLifecycleConfiguration? = null
        public var region: String? = null
        public var replicationConfiguration: DataLakeReplicationConfiguration? = null
        public var s3BucketArn: String? = null
        public var updateStatus: DataLakeUpdateStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeResource) : this() {
            this.createStatus = x.createStatus
            this.dataLakeArn = x.dataLakeArn
            this.encryptionConfiguration = x.encryptionConfiguration
            this.lifecycleConfiguration = x.lifecycleConfiguration
            this.region = x.region
            this.replicationConfiguration = x.replicationConfiguration
            this.s3BucketArn = x.s3BucketArn
            this.updateStatus = x.updateStatus
        }

        @PublishedApi
        internal fun build(): DataLakeResource = DataLakeResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
