/*
 * Checks that a Java list's asScala view equals the matching Seq, and that asJava turns it back
 * into an equal list.
 */
package jdk

import jdk.CollectionConverters._
import org.junit.Assert._
import org.junit.Test

class CollectionConvertersTest {
  @Test def convertsAJavaListToScalaAndBack(): Unit = {
    val list = java.util.Arrays.asList("a", "b")
    assertEquals(Seq("a", "b"), list.asScala)
    assertEquals(list, list.asScala.asJava)
  }
}
