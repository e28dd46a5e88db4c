/*
 * Tests JournalFormat's binary codec and its immutable update helpers against proto3 rules. These
 * cover defaults being omitted, repeated tags keeping their order, merging of concatenated inputs,
 * unknown data being preserved, and strings being checked for UTF-8. The shared sample sets every
 * field to a non-default value, so every field is written and round-tripped; ProtocolProtoTest
 * reuses it too.
 */
package com.github.melrovio.akka.persistence.kafka.protocol

import com.google.protobuf.{ByteString, CodedOutputStream, InvalidProtocolBufferException}
import org.junit.Assert._
import org.junit.Test

object JournalFormatTest {
  /**
   * The negative sequence number still encodes as int64, taking the longest varint form, and
   * deleted is true, so no scalar is skipped as a default.
   */
  val sample = JournalFormat("order-42", -7L, deleted = true, "manifest", "uuid", 1700000000000L,
    ByteString.copyFromUtf8("payload"), Seq("created", "paid"))
}

class JournalFormatTest {
  import JournalFormatTest.sample

  @Test def encodesToItsSerializedSizeAndDefaultsToNothing(): Unit = {
    assertEquals(sample.serializedSize, sample.toByteArray.length)
    // Proto3 writes no default scalar and no empty repeated field, so an all-default message
    // encodes to zero bytes.
    assertEquals(0, JournalFormat.defaultInstance.toByteArray.length)
  }

  @Test def writesTagsInOrderWithEmptyOnes(): Unit =
    // Repeated strings are never packed, so each tag gets its own entry in input order, and the
    // empty tag still appears as a zero-length entry.
    assertArrayEquals(Array[Byte](66, 1, 'b', 66, 0, 66, 1, 'a'), JournalFormat(tags = Seq("b", "", "a")).toByteArray)

  @Test def decodesWhatItEncodes(): Unit =
    assertEquals(sample, JournalFormat.parseFrom(sample.toByteArray))

  @Test def concatenatedInputsKeepLastScalarAndAppendTags(): Unit = {
    val first = JournalFormat(persistenceId = "a", sequenceNumber = 1L, tags = Seq("x"))
    // Parsing concatenated bytes merges them. The second message omits persistenceId because it is
    // empty, so "a" survives; sequenceNumber 2 replaces 1; and tags "y" is appended after "x".
    val merged = JournalFormat.parseFrom(first.toByteArray ++ JournalFormat(sequenceNumber = 2L, tags = Seq("y")).toByteArray)
    assertEquals(JournalFormat(persistenceId = "a", sequenceNumber = 2L, tags = Seq("x", "y")), merged)
  }

  @Test def keepsUnknownFieldsAndWrongWireTypesThroughARoundTrip(): Unit = {
    val out = new java.io.ByteArrayOutputStream
    val coded = CodedOutputStream.newInstance(out)
    coded.writeString(1, "p")
    // A varint under field 1 can't be read as a string, so the parser keeps it as unknown data
    // instead of failing, as it does with field 99.
    coded.writeInt64(1, 5L) // field 1 as a varint instead of a string
    coded.writeString(99, "z")
    coded.flush()
    val parsed = JournalFormat.parseFrom(out.toByteArray)
    assertEquals("p", parsed.persistenceId)
    assertNotEquals(scalapb.UnknownFieldSet.empty, parsed.unknownFields)
    // Re-encoding must reproduce the input byte for byte, so neither unknown entry may be dropped
    // or changed.
    assertArrayEquals(out.toByteArray, parsed.toByteArray)
  }

  @Test(expected = classOf[InvalidProtocolBufferException])
  def rejectsInvalidUtf8(): Unit =
    // Proto3 string fields must hold valid UTF-8, so this input fails to parse rather than
    // yielding a garbled id.
    JournalFormat.parseFrom(Array[Byte](10, 1, 0xff.toByte))

  @Test def addTagsAppendsWithTagsReplacesClearTagsKeepsTheRest(): Unit = {
    val entry = JournalFormat(persistenceId = "p", tags = Seq("a"))
    assertEquals(Seq("a", "b", "c"), entry.addTags("b", "c").tags)
    assertEquals(Seq("z"), entry.withTags(Seq("z")).tags)
    // Clearing the only tag leaves a message equal to one built with just the persistence id.
    assertEquals(JournalFormat(persistenceId = "p"), entry.clearTags)
  }

  @Test def updatesThroughLenses(): Unit =
    assertEquals(JournalFormat(persistenceId = "p", tags = Seq("a", "b")),
      JournalFormat(tags = Seq("a")).update(_.persistenceId := "p", _.tags :++= Seq("b")))

  @Test def getFieldByNumberGivesNullForDefaultsButAlwaysTags(): Unit = {
    val entry = JournalFormat(sequenceNumber = 3L)
    // Proto3 scalars carry no presence, so a default value comes back as null, while a repeated
    // field always comes back as a Seq, even when empty.
    assertNull(entry.getFieldByNumber(JournalFormat.PERSISTENCE_ID_FIELD_NUMBER))
    assertEquals(3L, entry.getFieldByNumber(JournalFormat.SEQUENCE_NUMBER_FIELD_NUMBER))
    assertEquals(Seq.empty, entry.getFieldByNumber(JournalFormat.TAGS_FIELD_NUMBER))
  }
}
