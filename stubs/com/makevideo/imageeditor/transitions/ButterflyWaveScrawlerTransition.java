// Stands in for the video renderer's ButterflyWaveScrawler transition (com.makevideo.imageeditor.transitions).
package com.makevideo.imageeditor.transitions;

public class ButterflyWaveScrawlerTransition extends AbstractTransition {
}
