package br.com.velrerix.presentation.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    viewModel { parameters -> HomeStarterViewModelFactory(this, parameters) }
    viewModel { parameters -> InstitutionalPageViewModelFactory(this, parameters) }
    viewModel { parameters -> DashboardCellViewModelFactory(this, parameters) }
    viewModel { parameters -> ReportCellMeetingViewModelFactory(this, parameters) }
    viewModel { parameters -> MaterialCellViewModelFactory(this, parameters) }
    viewModel { parameters -> ReportCellMeetingDetailViewModelFactory(this, parameters) }
    viewModel { parameters -> ReportCellMeetingCancelViewModelFactory(this, parameters) }
    viewModel { parameters -> ReportCellMeetingRegisterViewModelFactory(this, parameters) }
    viewModel { parameters -> MaterialCellDetailViewModelFactory(this, parameters) }
    viewModel { parameters -> DonationViewModelFactory(this, parameters) }
    viewModel { parameters -> DonationOptionsViewModelFactory(this, parameters) }
}
