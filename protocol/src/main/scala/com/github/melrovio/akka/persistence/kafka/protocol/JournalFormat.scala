/*
 * Defines an immutable protobuf message for one journal entry: a persistence id, sequence number,
 * deleted flag, manifest, writer id, timestamp, payload bytes and tags, together with its wire
 * encoding and decoding. Encoding goes through serializedSize, which caches what
 * __computeSerializedValue returns, and through writeTo; both leave out any scalar that still
 * holds its default. Decoding goes through the companion's merge, which reads a CodedInputStream
 * and applies it on top of an existing instance. Descriptor-based access (getField, messageReads)
 * and the lenses rely on the message description held by ProtocolProto. Wire fields that are not
 * recognised are kept in unknownFields and written back out, so they survive a decode and
 * re-encode.
 */
package com.github.melrovio.akka.persistence.kafka.protocol

/**
  * Journalのモデル。
  */
@SerialVersionUID(0L)
final case class JournalFormat(persistenceId: String = "",
                               sequenceNumber: Long = 0L,
                               deleted: Boolean = false,
                               manifest: String = "",
                               writerUuid: String = "",
                               timestamp: Long = 0L,
                               persistentRepr: com.google.protobuf.ByteString =
                                 com.google.protobuf.ByteString.EMPTY,
                               tags: Seq[String] = Seq.empty,
                               unknownFields: _root_.scalapb.UnknownFieldSet =
                                 _root_.scalapb.UnknownFieldSet.empty)
    extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[JournalFormat] {
  /**
   * Cache for serializedSize, where 0 means not yet computed. Because it is transient, it starts
   * again at 0 after Java deserialization. Every copy made by the with-methods is a new instance,
   * so it gets its own empty cache.
   */
  @transient
  private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
  /**
   * Sums the encoded length of each field that writeTo emits, using the same default checks so the
   * two agree. Example: persistenceId "p1" costs 1 tag byte + 1 length byte + 2 data bytes = 4,
   * and sequenceNumber 5 costs 1 tag byte + 1 varint byte = 2, so a message with only those two
   * set has size 6.
   */
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0

    {
      val __value = persistenceId
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeStringSize(1, __value)
      }
    }; {
      val __value = sequenceNumber
      if (__value != 0L) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, __value)
      }
    }; {
      val __value = deleted
      if (__value != false) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, __value)
      }
    }; {
      val __value = manifest
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeStringSize(4, __value)
      }
    }; {
      val __value = writerUuid
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeStringSize(5, __value)
      }
    }; {
      val __value = timestamp
      if (__value != 0L) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, __value)
      }
    }; {
      val __value = persistentRepr
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, __value)
      }
    }
    // Repeated strings are counted element by element with no default check, so an empty tag still
    // costs two bytes: its tag and a zero length.
    tags.foreach(__item =>
      __size += _root_.com.google.protobuf.CodedOutputStream
        .computeStringSize(8, __item))
    // Unknown fields kept from parsing are counted as well, because writeTo writes them out again.
    __size += unknownFields.serializedSize
    __size
  }
  /**
   * Since 0 also marks "not computed", an all-default message with no unknown fields has size 0
   * and is recomputed on every call; each default check then short-circuits.
   */
  override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }
  /**
   * Writes the fields in ascending number order and omits every scalar equal to its default, so a
   * reader decodes an omitted field as that same default.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    {
      val __v = persistenceId
      if (!__v.isEmpty) {
        _output__.writeString(1, __v)
      }
    }; {
      val __v = sequenceNumber
      if (__v != 0L) {
        _output__.writeInt64(2, __v)
      }
    }; {
      val __v = deleted
      if (__v != false) {
        _output__.writeBool(3, __v)
      }
    }; {
      val __v = manifest
      if (!__v.isEmpty) {
        _output__.writeString(4, __v)
      }
    }; {
      val __v = writerUuid
      if (!__v.isEmpty) {
        _output__.writeString(5, __v)
      }
    }; {
      val __v = timestamp
      if (__v != 0L) {
        _output__.writeInt64(6, __v)
      }
    }; {
      val __v = persistentRepr
      if (!__v.isEmpty) {
        _output__.writeBytes(7, __v)
      }
    }
    tags.foreach { __v =>
      _output__.writeString(8, __v)
    };
    // Preserved unknown fields are written last, after all known fields.
    unknownFields.writeTo(_output__)
  }
  /**
   * Each with-method returns a new instance through copy, and the receiver is left unchanged.
   */
  def withPersistenceId(__v: String): JournalFormat =
    copy(persistenceId = __v)
  def withSequenceNumber(__v: Long): JournalFormat =
    copy(sequenceNumber = __v)
  def withDeleted(__v: Boolean): JournalFormat = copy(deleted = __v)
  def withManifest(__v: String): JournalFormat = copy(manifest = __v)
  def withWriterUuid(__v: String): JournalFormat = copy(writerUuid = __v)
  def withTimestamp(__v: Long): JournalFormat = copy(timestamp = __v)
  def withPersistentRepr(__v: com.google.protobuf.ByteString): JournalFormat =
    copy(persistentRepr = __v)
  def clearTags = copy(tags = Seq.empty)
  /**
   * Appends after the existing tags, keeping their order and any duplicates, whereas withTags
   * replaces the whole list.
   */
  def addTags(__vs: String*): JournalFormat = addAllTags(__vs)
  def addAllTags(__vs: Iterable[String]): JournalFormat =
    copy(tags = tags ++ __vs)
  def withTags(__v: Seq[String]): JournalFormat = copy(tags = __v)
  def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) =
    copy(unknownFields = __v)
  /**
   * After this call, unknown fields kept from an earlier parse are no longer counted or written.
   */
  def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * Returns null for a field at its default, so a caller cannot tell an unset field from one
   * explicitly set to the default. tags is returned as the sequence even when it is empty. Because
   * the match is unchecked, any number outside 1 to 8 throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => {
        val __t = persistenceId
        if (__t != "") __t else null
      }
      case 2 => {
        val __t = sequenceNumber
        if (__t != 0L) __t else null
      }
      case 3 => {
        val __t = deleted
        if (__t != false) __t else null
      }
      case 4 => {
        val __t = manifest
        if (__t != "") __t else null
      }
      case 5 => {
        val __t = writerUuid
        if (__t != "") __t else null
      }
      case 6 => {
        val __t = timestamp
        if (__t != 0L) __t else null
      }
      case 7 => {
        val __t = persistentRepr
        if (__t != _root_.com.google.protobuf.ByteString.EMPTY) __t else null
      }
      case 8 => tags
    }
  }
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    // Rejects a descriptor that belongs to another message type. Unlike getFieldByNumber, every
    // branch returns a value, defaults included.
    require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => _root_.scalapb.descriptors.PString(persistenceId)
      case 2 => _root_.scalapb.descriptors.PLong(sequenceNumber)
      case 3 => _root_.scalapb.descriptors.PBoolean(deleted)
      case 4 => _root_.scalapb.descriptors.PString(manifest)
      case 5 => _root_.scalapb.descriptors.PString(writerUuid)
      case 6 => _root_.scalapb.descriptors.PLong(timestamp)
      case 7 => _root_.scalapb.descriptors.PByteString(persistentRepr)
      // The repeated field becomes a PRepeated holding one PString per tag, in order.
      case 8 => _root_.scalapb.descriptors.PRepeated(tags.iterator.map(_root_.scalapb.descriptors.PString).toVector)
    }
  }
  /**
   * Renders the message in protobuf text format.
   */
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat.type =
    com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat
}

object JournalFormat extends scalapb.GeneratedMessageCompanion[com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat] =
    this
  /**
   * Starts from the values already in _message__ and overwrites a scalar each time its field
   * appears, so the last occurrence on the wire wins; tags are appended to the existing ones
   * instead. The loop ends when readTag returns 0 at end of input.
   */
  def merge(`_message__`: com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat,
            `_input__`: _root_.com.google.protobuf.CodedInputStream)
    : com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat = {
    var __persistenceId = `_message__`.persistenceId
    var __sequenceNumber = `_message__`.sequenceNumber
    var __deleted = `_message__`.deleted
    var __manifest = `_message__`.manifest
    var __writerUuid = `_message__`.writerUuid
    var __timestamp = `_message__`.timestamp
    var __persistentRepr = `_message__`.persistentRepr
    val __tags = (_root_.scala.collection.immutable.Vector.newBuilder[String] ++= `_message__`.tags)
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      // A tag is the field number shifted left by 3, ORed with the wire type. For example, 10 =
      // 1<<3|2 is field 1 length-delimited, 16 = 2<<3|0 is field 2 varint, and 66 = 8<<3|2 is
      // field 8 length-delimited.
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // Throws if the bytes are not valid UTF-8, rather than decoding them loosely.
          __persistenceId = _input__.readStringRequireUtf8()
        case 16 =>
          __sequenceNumber = _input__.readInt64()
        case 24 =>
          __deleted = _input__.readBool()
        case 34 =>
          __manifest = _input__.readStringRequireUtf8()
        case 42 =>
          __writerUuid = _input__.readStringRequireUtf8()
        case 48 =>
          __timestamp = _input__.readInt64()
        case 58 =>
          __persistentRepr = _input__.readBytes()
        case 66 =>
          __tags += _input__.readStringRequireUtf8()
        // Any other tag lands here, including a known field number that arrives with a different
        // wire type.
        case tag =>
          if (_unknownFields__ == null) {
            // The builder is created only for the first unknown field and is seeded with the
            // message's existing unknown fields, so those are kept. When no unknown field appears,
            // the original set is reused unchanged.
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder(`_message__`.unknownFields)
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat(
      persistenceId = __persistenceId,
      sequenceNumber = __sequenceNumber,
      deleted = __deleted,
      manifest = __manifest,
      writerUuid = __writerUuid,
      timestamp = __timestamp,
      persistentRepr = __persistentRepr,
      tags = __tags.result(),
      unknownFields = if (_unknownFields__ == null) `_message__`.unknownFields else _unknownFields__.result()
    )
  }
  /**
   * Builds an instance from a PMessage map. Any field missing from the map falls back to its
   * default, and unknownFields stays empty.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        // Every key must belong to this message's descriptor; a key taken from another message
        // type fails here.
        require(
          __fieldsMap.keys.forall(_.containingMessage == scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat(
          persistenceId = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .map(_.as[String])
            .getOrElse(""),
          sequenceNumber = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(2).get)
            .map(_.as[Long])
            .getOrElse(0L),
          deleted = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(3).get)
            .map(_.as[Boolean])
            .getOrElse(false),
          manifest = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(4).get)
            .map(_.as[String])
            .getOrElse(""),
          writerUuid = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(5).get)
            .map(_.as[String])
            .getOrElse(""),
          timestamp = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(6).get)
            .map(_.as[Long])
            .getOrElse(0L),
          persistentRepr = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(7).get)
            .map(_.as[_root_.com.google.protobuf.ByteString])
            .getOrElse(_root_.com.google.protobuf.ByteString.EMPTY),
          tags = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(8).get)
            .map(_.as[Seq[String]])
            .getOrElse(Seq.empty)
        )
      // Any PValue other than a PMessage cannot describe this message and is rejected.
      case _ => throw new RuntimeException("Expected PMessage")
    }
  /**
   * This message is the first type declared in ProtocolProto, and both descriptors depend on that
   * index 0.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    ProtocolProto.javaDescriptor.getMessageTypes.get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ProtocolProto.scalaDescriptor.messages(0)
  /**
   * No field holds a nested message, so this throws for every number.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] =
    throw new MatchError(__number)
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] =
    Seq.empty
  /**
   * No field is an enum, so this throws for every number as well.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * Holds every field at its default, which are exactly the values that writeTo omits, and leaves
   * unknownFields empty.
   */
  lazy val defaultInstance = com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat(
    persistenceId = "",
    sequenceNumber = 0L,
    deleted = false,
    manifest = "",
    writerUuid = "",
    timestamp = 0L,
    persistentRepr = _root_.com.google.protobuf.ByteString.EMPTY,
    tags = Seq.empty
  )
  /**
   * Lets a caller reach a JournalFormat nested inside a larger UpperPB value and update a single
   * field; each setter rebuilds the message through copy.
   */
  implicit class JournalFormatLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat](_l) {
    def persistenceId: _root_.scalapb.lenses.Lens[UpperPB, String] =
      field(_.persistenceId)((c_, f_) => c_.copy(persistenceId = f_))
    def sequenceNumber: _root_.scalapb.lenses.Lens[UpperPB, Long] =
      field(_.sequenceNumber)((c_, f_) => c_.copy(sequenceNumber = f_))
    def deleted: _root_.scalapb.lenses.Lens[UpperPB, Boolean] =
      field(_.deleted)((c_, f_) => c_.copy(deleted = f_))
    def manifest: _root_.scalapb.lenses.Lens[UpperPB, String] = field(_.manifest)((c_, f_) => c_.copy(manifest = f_))
    def writerUuid: _root_.scalapb.lenses.Lens[UpperPB, String] =
      field(_.writerUuid)((c_, f_) => c_.copy(writerUuid = f_))
    def timestamp: _root_.scalapb.lenses.Lens[UpperPB, Long] = field(_.timestamp)((c_, f_) => c_.copy(timestamp = f_))
    def persistentRepr: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] =
      field(_.persistentRepr)((c_, f_) => c_.copy(persistentRepr = f_))
    def tags: _root_.scalapb.lenses.Lens[UpperPB, Seq[String]] = field(_.tags)((c_, f_) => c_.copy(tags = f_))
  }
  /**
   * These numbers match the ones encoded in the tags read by merge and written by writeTo.
   */
  final val PERSISTENCE_ID_FIELD_NUMBER = 1
  final val SEQUENCE_NUMBER_FIELD_NUMBER = 2
  final val DELETED_FIELD_NUMBER = 3
  final val MANIFEST_FIELD_NUMBER = 4
  final val WRITER_UUID_FIELD_NUMBER = 5
  final val TIMESTAMP_FIELD_NUMBER = 6
  final val PERSISTENT_REPR_FIELD_NUMBER = 7
  final val TAGS_FIELD_NUMBER = 8
  /**
   * Positional factory taking the eight known fields in field-number order; unknownFields is left
   * empty.
   */
  def of(
      persistenceId: String,
      sequenceNumber: Long,
      deleted: Boolean,
      manifest: String,
      writerUuid: String,
      timestamp: Long,
      persistentRepr: com.google.protobuf.ByteString,
      tags: Seq[String]
  ): com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat =
    _root_.com.github.melrovio.akka.persistence.kafka.protocol.JournalFormat(
      persistenceId,
      sequenceNumber,
      deleted,
      manifest,
      writerUuid,
      timestamp,
      persistentRepr,
      tags
    )
}
