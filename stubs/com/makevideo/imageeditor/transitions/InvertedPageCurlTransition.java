// Stands in for the video renderer's InvertedPageCurl transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class InvertedPageCurlTransition extends AbstractTransition {
}
