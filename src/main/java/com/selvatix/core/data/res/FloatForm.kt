/*
 * Floating icon data, an image and a link, both optional, extending TargetForm.
 */
package com.selvatix.core.data.res

class FloatForm(

  val image: String? = null,
  val targetLink: String? = null

): TargetForm()
