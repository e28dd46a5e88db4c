/*
 * Checks that JournalFormat's reflective view agrees with its wire and text forms. The checks read
 * back from a PMessage, reject non-message values and fields of another message, decode with
 * Java's DynamicMessage through javaDescriptor, and parse its own text output.
 */
package com.github.melrovio.akka.persistence.kafka.protocol

import com.google.protobuf.DynamicMessage
import com.google.protobuf.wrappers.StringValue
import org.junit.Assert._
import org.junit.Test
import scalapb.descriptors.{PMessage, PString}

class ProtocolProtoTest {
  import JournalFormatTest.sample

  /**
   * StringValue's field 1 has the same number as persistence_id, so the rejections below show that
   * matching is not by field number alone.
   */
  private val otherField = StringValue.scalaDescriptor.findFieldByNumber(1).get

  @Test def readsBackItsReflectedMessage(): Unit =
    assertEquals(sample, JournalFormat.messageReads.read(sample.toPMessage))

  @Test(expected = classOf[RuntimeException])
  def readsRejectANonMessage(): Unit = JournalFormat.messageReads.read(PString("x"))

  @Test(expected = classOf[IllegalArgumentException])
  def readsRejectAnotherMessagesFields(): Unit =
    JournalFormat.messageReads.read(PMessage(Map(otherField -> PString("x"))))

  @Test(expected = classOf[IllegalArgumentException])
  def getFieldRejectsAnotherMessagesField(): Unit = sample.getField(otherField)

  @Test def javaDescriptorAgreesWithTheWire(): Unit = {
    // DynamicMessage knows only javaDescriptor, so every field it reads back confirms that the
    // name, number and type agree with the bytes ScalaPB wrote.
    val dynamic = DynamicMessage.parseFrom(JournalFormat.javaDescriptor, sample.toByteArray)
    val expected = Seq(
      ("persistence_id", 1, sample.persistenceId), ("sequence_number", 2, sample.sequenceNumber),
      ("deleted", 3, sample.deleted), ("manifest", 4, sample.manifest), ("writer_uuid", 5, sample.writerUuid),
      ("timestamp", 6, sample.timestamp), ("persistent_repr", 7, sample.persistentRepr),
      ("tags", 8, java.util.Arrays.asList(sample.tags: _*)))
    for ((name, number, value) <- expected) {
      val field = JournalFormat.javaDescriptor.findFieldByName(name)
      assertEquals(name, number, field.getNumber)
      assertEquals(name, value, dynamic.getField(field))
    }
  }

  @Test def readsBackItsText(): Unit =
    assertEquals(sample, JournalFormat.fromAscii(sample.toProtoString))
}
