package com.bridavan.fishregimentMerchant.bean;

/**
 * A cover video of a black-pit store (answer of black_cover_video); same record as CoverVideo.
 */
public class BlackCoverVideo extends CoverVideo {
}
