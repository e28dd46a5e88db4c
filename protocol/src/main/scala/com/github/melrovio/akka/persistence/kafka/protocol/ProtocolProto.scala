/*
 * Describes the JournalFormat message schema in code, one field at a time, and builds both the
 * ScalaPB and the Java descriptor objects from that single description. Field numbers are read
 * from JournalFormat's constants, so the schema and the message class cannot use different
 * numbering. Every member is lazy: the file proto is built the first time either descriptor is
 * asked for, and each descriptor resolves against the empty dependency list.
 */
package com.github.melrovio.akka.persistence.kafka.protocol

/**
  * The schema of protocol.proto, which holds JournalFormat as its message 0. Both descriptors are
  * built from the one FileDescriptorProto below.
  */
object ProtocolProto extends _root_.scalapb.GeneratedFileObject {
  /**
   * The schema imports no other proto file, so both descriptor builds below get an empty
   * dependency list.
   */
  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq.empty
  /**
   * JournalFormat is the only companion here, and its position matches message index 0 in
   * ProtoFile.messageType.
   */
  lazy val messagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] =
    Seq(com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat)

  /**
   * The label defaults to optional, which in proto3 means a plain singular field; only tags passes
   * LABEL_REPEATED. No json name or options are set.
   */
  private def field(name: String,
                    number: Int,
                    `type`: _root_.com.google.protobuf.descriptor.FieldDescriptorProto.Type,
                    label: _root_.com.google.protobuf.descriptor.FieldDescriptorProto.Label =
                      _root_.com.google.protobuf.descriptor.FieldDescriptorProto.Label.LABEL_OPTIONAL) =
    _root_.com.google.protobuf.descriptor.FieldDescriptorProto(
      name = Some(name),
      number = Some(number),
      label = Some(label),
      `type` = Some(`type`)
    )

  private lazy val ProtoFile: _root_.com.google.protobuf.descriptor.FileDescriptorProto = {
    import _root_.com.google.protobuf.descriptor.FieldDescriptorProto.Type._
    _root_.com.google.protobuf.descriptor.FileDescriptorProto(
      name = Some("protocol.proto"),
      `package` = Some("com.github.melrovio.akka.persistence.kafka.protocol"),
      messageType = Seq(
        _root_.com.google.protobuf.descriptor.DescriptorProto(
          name = Some("JournalFormat"),
          field = Seq(
            field("persistence_id", JournalFormat.PERSISTENCE_ID_FIELD_NUMBER, TYPE_STRING),
            field("sequence_number", JournalFormat.SEQUENCE_NUMBER_FIELD_NUMBER, TYPE_INT64),
            field("deleted", JournalFormat.DELETED_FIELD_NUMBER, TYPE_BOOL),
            field("manifest", JournalFormat.MANIFEST_FIELD_NUMBER, TYPE_STRING),
            field("writer_uuid", JournalFormat.WRITER_UUID_FIELD_NUMBER, TYPE_STRING),
            field("timestamp", JournalFormat.TIMESTAMP_FIELD_NUMBER, TYPE_INT64),
            field("persistent_repr", JournalFormat.PERSISTENT_REPR_FIELD_NUMBER, TYPE_BYTES),
            field("tags", JournalFormat.TAGS_FIELD_NUMBER, TYPE_STRING,
              _root_.com.google.protobuf.descriptor.FieldDescriptorProto.Label.LABEL_REPEATED)
          )
        )
      ),
      syntax = Some("proto3")
    )
  }

  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor =
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(ProtoFile, dependencies.map(_.scalaDescriptor))
  /**
   * The Java runtime cannot take the ScalaPB case class, so ProtoFile is serialized and re-parsed
   * as the Java DescriptorProtos type first. buildFrom validates the result and throws
   * DescriptorValidationException on a bad schema, for example two fields with the same number.
   */
  lazy val javaDescriptor: _root_.com.google.protobuf.Descriptors.FileDescriptor =
    _root_.com.google.protobuf.Descriptors.FileDescriptor.buildFrom(
      _root_.com.google.protobuf.DescriptorProtos.FileDescriptorProto.parseFrom(ProtoFile.toByteArray),
      dependencies.map(_.javaDescriptor).toArray
    )
}
