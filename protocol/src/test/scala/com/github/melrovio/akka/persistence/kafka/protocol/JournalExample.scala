package com.github.melrovio.akka.persistence.kafka.protocol

import jdk.CollectionConverters._

/**
  * Builds a JournalFormat from the arguments (persistence id, sequence number, then tags), encodes
  * it, decodes the bytes and prints the byte count and the decoded entry.
  */
object JournalExample {
  def main(args: Array[String]): Unit = {
    val tags: java.util.List[String] = java.util.Arrays.asList(args.drop(2): _*)
    val entry = JournalFormat(persistenceId = args(0), sequenceNumber = args(1).toLong, tags = tags.asScala)
    val bytes = entry.toByteArray
    println(s"${bytes.length} bytes")
    println(JournalFormat.parseFrom(bytes).toProtoString)
  }
}
