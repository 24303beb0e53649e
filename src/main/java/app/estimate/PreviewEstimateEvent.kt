package app.estimate

import co.garrebex.base.data.local.dto.estimate.EstimateDto

/**
 * Cập nhật dữ liệu báo giá
 */
class PreviewEstimateEvent(val estimate: EstimateDto) : EstimateEvent
