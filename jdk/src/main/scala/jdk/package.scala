/**
 * Members here are reachable as jdk.CollectionConverters from any importing file.
 */
package object jdk {
  /** Exposes `scala.collection.JavaConverters`, which provides the `asScala` and `asJava`
    * extension methods for converting collections between Scala and Java, under the name
    * `CollectionConverters`.
    */
  val CollectionConverters = scala.collection.JavaConverters
}
